/* Firebase replacement: the value read at a location, as parsed from its JSON. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class DataSnapshot {
    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value, or null where there is none. */
    public Object getValue() {
        // Gives the org.json value, such as a JSONObject, where Firebase gives a Map, List,
        // String, Boolean or boxed number.
        return value == JSONObject.NULL ? null : value;
    }

    /** The children, in the JSON's order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(object.opt(keys.next())));
            }
        }
        return children;
    }
}
