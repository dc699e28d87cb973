package com.lorvoro.NCLEX.beans;

/**
 * A help page: its name and the html file that holds it.
 */
public class HtmlFileBean {
    private String name;
    private String file;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
