/*
 * Holds folder, photo and video names plus three lists of path strings for one media entry, as
 * public fields with matching getters and setters. @Keep stops code shrinking from removing or
 * renaming the members.
 */
package com.selvirel.easycast.appcontent.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class cast_photoModel {
    /**
     * Every field is public, so callers can read or write it directly and bypass the accessors.
     * Each one stays null until it is set.
     */
    public String folder_name;
    public String photo;
    public String img_folderName;
    public String vid_folderName;
    public String vid_name;
    public String name;
    public String vid_photo;
    public String recent_media_path;
    /**
     * The three list fields start null, so a caller must set them before iterating over what their
     * getters return.
     */
    public ArrayList<String> video_path;
    public ArrayList<String> photo_path;
    public ArrayList<String> media_path;

    public String getFolder_name() {
        return folder_name;
    }

    public void setFolder_name(String folder_name) {
        this.folder_name = folder_name;
    }


    public String getImg_folderName() {
        return img_folderName;
    }

    public void setImg_folderName(String img_folderName) {
        this.img_folderName = img_folderName;
    }

    public String getVid_folderName() {
        return vid_folderName;
    }

    public void setVid_folderName(String vid_folderName) {
        this.vid_folderName = vid_folderName;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getVideo_path. setMedia_path and setPhoto_path do the same.
     */
    public void setVideo_path(ArrayList<String> video_path) {
        this.video_path = video_path;
    }

    public String getVid_name() {
        return vid_name;
    }

    public void setVid_name(String vid_name) {
        this.vid_name = vid_name;
    }

    public String getVid_photo() {
        return vid_photo;
    }

    public void setVid_photo(String vid_photo) {
        this.vid_photo = vid_photo;
    }

    public ArrayList<String> getVideo_path() {
        return video_path;
    }


    public String getRecent_media_path() {
        return recent_media_path;
    }

    public void setRecent_media_path(String recent_media_path) {
        this.recent_media_path = recent_media_path;
    }


    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public ArrayList<String> getMedia_path() {
        return media_path;
    }

    public void setMedia_path(ArrayList<String> media_path) {
        this.media_path = media_path;
    }

    public ArrayList<String> getPhoto_path() {
        return photo_path;
    }

    public void setPhoto_path(ArrayList<String> photo_path) {
        this.photo_path = photo_path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
