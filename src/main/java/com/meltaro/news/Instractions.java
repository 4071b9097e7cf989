/*
 * A news record that is both parsed from JSON by Jackson and stored by ORMLite in the table
 * "news". Each field is a table column and a JSON property under its own name, and unknown JSON
 * properties are ignored. The getters and setters only read and write the fields. Dates,
 * last_updated and is_deleted are kept as raw strings, so any parsing or comparison is left to the
 * caller.
 */
package com.meltaro.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@DatabaseTable(tableName = "news")
public class Instractions {

    @DatabaseField
    @JsonProperty
    String date_time;

    @DatabaseField
    @JsonProperty
    String description;

    @DatabaseField
    @JsonProperty
    int fk_emp_id;

    /**
     * id is the primary key, so saving a record whose id already exists in the table targets that
     * row rather than adding a second one.
     */
    @DatabaseField(id = true, unique = true)
    @JsonProperty
    int id;

    @DatabaseField
    @JsonProperty
    String is_deleted;

    @DatabaseField
    @JsonProperty
    String last_updated;

    @DatabaseField
    @JsonProperty
    int number_views;

    @DatabaseField
    @JsonProperty
    String related_station;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFk_emp_id() {
        return this.fk_emp_id;
    }

    public void setFk_emp_id(int fk_emp_id) {
        this.fk_emp_id = fk_emp_id;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLast_updated() {
        return this.last_updated;
    }

    public void setLast_updated(String last_updated) {
        this.last_updated = last_updated;
    }

    /**
     * This getter and getIs_deleted further down return the same field.
     */
    public String isIs_deleted() {
        return this.is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getDate_time() {
        return this.date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public int getNumber_views() {
        return this.number_views;
    }

    public void setNumber_views(int number_views) {
        this.number_views = number_views;
    }

    public String getRelated_station() {
        return this.related_station;
    }

    public void setRelated_station(String related_station) {
        this.related_station = related_station;
    }

    public String getIs_deleted() {
        return this.is_deleted;
    }
}
