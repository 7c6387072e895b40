package com.cyronor.mhw_materialnote.ui.item;

/**
 * One video row of the video table.
 */
public class YouTubeDataItem {
    public String videoid;
    public String title;
    public String desc;

    /**
     * videoid is stored as the table's text, as in "vid-0002"; nothing here checks it.
     */
    public YouTubeDataItem(String videoid, String title, String desc) {
        this.videoid = videoid;
        this.title = title;
        this.desc = desc;
    }
}
