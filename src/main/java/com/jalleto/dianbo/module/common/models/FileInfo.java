package com.jalleto.dianbo.module.common.models;

/**
 * An uploaded file: its id and its path on the server.
 */
public class FileInfo {
    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
