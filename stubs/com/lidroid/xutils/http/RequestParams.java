// Stand-in for xUtils 2 (com.lidroid.xutils), not served by the registry: only the members the app calls.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestParams {
    /** One body parameter: a text value, or a file with its MIME type. */
    public static final class Param {
        public final String name;
        public final String value;
        public final File file;
        public final String mimeType;

        Param(String name, String value, File file, String mimeType) {
            this.name = name;
            this.value = value;
            this.file = file;
            this.mimeType = mimeType;
        }
    }

    private final List<Param> params = new ArrayList<>();

    public void addBodyParameter(String name, String value) {
        params.add(new Param(name, value, null, null));
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        params.add(new Param(name, null, file, mimeType));
    }

    public List<Param> getBodyParams() {
        return Collections.unmodifiableList(params);
    }

    public boolean hasFile() {
        for (Param p : params) {
            if (p.file != null) return true;
        }
        return false;
    }
}
