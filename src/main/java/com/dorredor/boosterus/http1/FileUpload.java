package com.dorredor.boosterus.http1;

/**
 * Addresses of uploaded files.
 */
public class FileUpload {

    /**
     * Prefix of a file (for example an avatar) by its id on the private host.
     */
    public static String getFileDownloadUrl() {
        return HttpApi.getFileDownloadUrl();
    }
}
