/*
 * A plain mutable holder with three public String fields, all null until a caller sets them.
 */
package seldatix.model;

/**
 * What was cast: the source path or URL, its title and the subtitle file name.
 */
public class CastItem {
    public String contentUrl;
    public String title;
    public String subtitle;
}
