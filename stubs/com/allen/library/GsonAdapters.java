// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Gson that reads null or "" as 0 for int, long and double fields. */
final class GsonAdapters {
    private GsonAdapters() {
    }

    static Gson gson() {
        return new GsonBuilder()
                .registerTypeAdapter(int.class, new Lenient(0))
                .registerTypeAdapter(Integer.class, new Lenient(0))
                .registerTypeAdapter(long.class, new Lenient(1))
                .registerTypeAdapter(Long.class, new Lenient(1))
                .registerTypeAdapter(double.class, new Lenient(2))
                .registerTypeAdapter(Double.class, new Lenient(2))
                .create();
    }

    private static final class Lenient extends TypeAdapter<Number> {
        private final int mKind;

        Lenient(int kind) {
            mKind = kind;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Null reads 0 even for Integer, Long or Double, where Gson's own adapters give
                // null.
                return zero();
            }
            String text = in.nextString();
            if (text.isEmpty()) {
                // Gson's own adapters throw JsonSyntaxException on "" instead.
                return zero();
            }
            try {
                switch (mKind) {
                    case 0:
                        // "1.7" gives 1 and "3e9" 2147483647; Gson's own int adapter throws on
                        // both.
                        return (int) Double.parseDouble(text);
                    case 1:
                        return (long) Double.parseDouble(text);
                    default:
                        return Double.parseDouble(text);
                }
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        private Number zero() {
            return mKind == 0 ? (Number) 0 : mKind == 1 ? (Number) 0L : (Number) 0d;
        }
    }
}
