/*
 * Shared string constants used as log tags, each naming one area such as message handling, the
 * local database, parsing, server or internet connection.
 */
package com.meltaro.wsconsumerfw.log;

public interface LogTag {

    public static final String HANDLER = "message_handler";

    public static final String MESSENGER_DEAD = "messenger_error";

    public static final String DATABASE = "local_database";

    public static final String PARSER_CONSUMER = "message_parse";

    public static final String CONNECTION_SERVER = "server_connection";

    public static final String CONNECTION_INTERNER = "internet_connection";

    public static final String MESSAGE_SERVICE = "message_service";
}
