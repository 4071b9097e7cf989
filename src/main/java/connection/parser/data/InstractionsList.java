/*
 * Concrete list subclass, so a plain Class object carries the Instractions element type.
 */
package connection.parser.data;

import com.meltaro.news.Instractions;

import java.util.ArrayList;

public class InstractionsList extends ArrayList<Instractions> {

}
