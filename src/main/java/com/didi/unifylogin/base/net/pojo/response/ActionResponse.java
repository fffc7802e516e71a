package com.didi.unifylogin.base.net.pojo.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of the post-login actions: the pages still to show after signing in.
 */
public class ActionResponse extends BaseResponse {
    /**
     * The steps still to show, in the order given.
     */
    public List<Action> actions;

    public static class Action implements Serializable {
        public String action;
        public String title;
        public String text;
        /** The page's own settings (url, title, content lines). */
        @JsonAdapter(JSONObjectAdapter.class)
        public JSONObject config;

        /**
         * JSONObject is not Serializable, so these fields replace the default form and config
         * travels as its JSON text under "configJson". The names here must match writeObject and
         * readObject.
         */
        private static final ObjectStreamField[] serialPersistentFields = {
                new ObjectStreamField("action", String.class),
                new ObjectStreamField("title", String.class),
                new ObjectStreamField("text", String.class),
                new ObjectStreamField("configJson", String.class)
        };

        private void writeObject(ObjectOutputStream out) throws IOException {
            ObjectOutputStream.PutField fields = out.putFields();
            fields.put("action", action);
            fields.put("title", title);
            fields.put("text", text);
            // A null config is written as null and reads back as null.
            fields.put("configJson", config == null ? null : config.toString());
            out.writeFields();
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            ObjectInputStream.GetField fields = in.readFields();
            action = (String) fields.get("action", null);
            title = (String) fields.get("title", null);
            text = (String) fields.get("text", null);
            String json = (String) fields.get("configJson", null);
            try {
                // The text is parsed back, e.g. {"url":"u"} becomes an object with url "u". Text
                // that does not parse fails the read with IOException.
                config = json == null ? null : new JSONObject(json);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }

    /** Reads a JSON object of the reply as an org.json object. */
    public static class JSONObjectAdapter extends TypeAdapter<JSONObject> {
        @Override
        public void write(JsonWriter out, JSONObject value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // jsonValue writes the text as it is, without quoting it as a string.
                out.jsonValue(value.toString());
            }
        }

        @Override
        public JSONObject read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            JsonElement element = JsonParser.parseReader(in);
            try {
                // An array or a plain value gives null instead of an error. The object is rebuilt
                // from its Gson text form.
                return element.isJsonObject() ? new JSONObject(element.toString()) : null;
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }
}
