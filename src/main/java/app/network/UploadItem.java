/*
 * Pairs a form field name with a file for HttpHelper's multipart helpers; the setters return this
 * so calls can be chained.
 */
package app.network;

import java.io.File;

public class UploadItem {
    private String name;
    private File file;

    public File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public UploadItem setFile(File file) {
        this.file = file;
        return this;
    }

    public UploadItem setName(String name) {
        this.name = name;
        return this;
    }
}
