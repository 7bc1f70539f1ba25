package com.teldavo.lantelix.persistence.db.entities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.persistence.PhraseListItem;

/**
 * The short form of a phrase that the lists page through: the columns of the list queries (id,
 * shortcut, phrase, timestamp, usageCount, isList, isAction, isImage) plus the list phrase's items
 * (list). For an image phrase, phrase holds the image's file name.
 */
public class SimplePhraseModel {
    public long id;
    public String shortcut;
    public String phrase;
    public long timestamp;
    public int usageCount;
    public boolean isList;
    public boolean isAction;
    public boolean isImage;
    public List<PhraseListItem> list = new ArrayList<>();

    public SimplePhraseModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public boolean isList() {
        return isList;
    }

    public void setList(boolean isList) {
        this.isList = isList;
    }

    public boolean isAction() {
        return isAction;
    }

    public void setAction(boolean isAction) {
        this.isAction = isAction;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean isImage) {
        this.isImage = isImage;
    }

    /** The list phrase's items, in list order. */
    public List<PhraseListItem> getList() {
        return list;
    }

    public void setList(List<PhraseListItem> list) {
        this.list = list != null ? list : new ArrayList<>();
    }

    /** The image file of an image phrase: its file name (phrase) in the images directory. */
    public File getImageFile(File imagesDir) {
        return new File(imagesDir, phrase);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimplePhraseModel)) {
            return false;
        }
        SimplePhraseModel other = (SimplePhraseModel) o;
        return id == other.id && timestamp == other.timestamp && usageCount == other.usageCount
                && isList == other.isList && isAction == other.isAction && isImage == other.isImage
                && Objects.equals(shortcut, other.shortcut) && Objects.equals(phrase, other.phrase)
                && Objects.equals(list, other.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, shortcut, phrase, timestamp, usageCount, isList, isAction, isImage, list);
    }

    @Override
    public String toString() {
        return "SimplePhraseModel(id=" + id + ", shortcut=" + shortcut + ", phrase=" + phrase + ", timestamp="
                + timestamp + ", usageCount=" + usageCount + ", isList=" + isList + ", isAction=" + isAction
                + ", isImage=" + isImage + ", list=" + list + ")";
    }
}
