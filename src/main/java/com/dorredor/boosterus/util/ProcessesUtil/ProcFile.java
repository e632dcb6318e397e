/*
 * Reads a text file once into a string and carries the path and that text together. The pair can
 * then cross a Parcel without the file being read again, and length reports the size of the cached
 * text.
 */
package com.dorredor.boosterus.util.ProcessesUtil;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcFile extends File implements Parcelable {
    /**
     * Reads the path, then the content, in the same order writeToParcel writes them.
     */
    public static final Creator<ProcFile> CREATOR = new Creator<ProcFile>() {
        @Override
        public ProcFile createFromParcel(Parcel parcel) {
            return new ProcFile(parcel);
        }

        @Override
        public ProcFile[] newArray(int i) {
            return new ProcFile[i];
        }
    };
    public final String content;

    protected ProcFile(Parcel in) {
        super(in.readString());
        this.content = in.readString();
    }

    /**
     * The whole file is read here, and an IOException from readFile means no object is created.
     */
    protected ProcFile(String path) throws IOException {
        super(path);
        this.content = readFile(path);
    }

    /**
     * 读取文件内容的方法。
     * @param path 要读取的文件路径。
     * @return 文件的内容。
     * @throws IOException 如果读取文件时出现问题。
     */
    static String readFile(String path) throws IOException {
        StringBuilder output = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line = reader.readLine();
            // The delimiter goes before every line but the first, so "a\nb\n" reads back as "a\nb"
            // with no trailing newline.
            String delimiter = "";
            while (line != null) {
                output.append(delimiter);
                output.append(line);
                delimiter = "\n";
                line = reader.readLine();
            }
            return output.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getAbsolutePath());
        dest.writeString(this.content);
    }

    @Override
    public long length() {
        // Counts the chars of the cached text, not the byte size that File.length would give.
        return this.content.length();
    }
}
