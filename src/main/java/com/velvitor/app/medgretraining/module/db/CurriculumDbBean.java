/*
 * Holds one row of the curriculum table plus flags that exist only in memory. DbCurriculumManager
 * fills id, parent_name, cur_name, vid, ldetId, bitrate and percent from query rows. When
 * inserting, it reads back every one of these except id. selected, fromDb and downloading have no
 * column, so every bean the manager builds starts with them false, and their values are lost when
 * a bean is saved and read again.
 */
package com.velvitor.app.medgretraining.module.db;

public class CurriculumDbBean {
     /**
      * Read from the id column only by the query methods; the five-argument constructor and add()
      * never touch it, so it means something only on beans built by a query.
      */
     private int id;
     private String parent_name;
     private String cur_name;
     private String vid;
     /**
      * Written to the percent column; updatePercent matches by cur_name, so every row sharing that
      * name receives the same value.
      */
     private int percent;
     private int bitrate;
     private int ldetId;
     private boolean selected;
     private boolean fromDb; //true是从数据库取出的视频
     private boolean downloading;

     public CurriculumDbBean() {
     }

     /**
      * Leaves id, bitrate and all three flags at their defaults, so bitrate is stored as 0 unless
      * setBitrate is called before the bean goes to add().
      */
     public CurriculumDbBean(String parent_name, String cur_name, String vid, int percent,int ldetId) {
          this.parent_name = parent_name;
          this.cur_name = cur_name;
          this.vid = vid;
          this.percent = percent;
          this.ldetId=ldetId;
     }

     public boolean isDownloading() {
          return downloading;
     }

     public void setDownloading(boolean downloading) {
          this.downloading = downloading;
     }

     public int getLdetId() {
          return ldetId;
     }

     public void setLdetId(int ldetId) {
          this.ldetId = ldetId;
     }

     public int getBitrate() {
          return bitrate;
     }

     public void setBitrate(int bitrate) {
          this.bitrate = bitrate;
     }

     public boolean isFromDb() {
          return fromDb;
     }

     public void setFromDb(boolean fromDb) {
          this.fromDb = fromDb;
     }

     public boolean isSelected() {
          return selected;
     }

     public void setSelected(boolean selected) {
          this.selected = selected;
     }

     public String getVid() {
          return vid;
     }

     public void setVid(String vid) {
          this.vid = vid;
     }

     public int getId() {
          return id;
     }

     public void setId(int id) {
          this.id = id;
     }

     public String getParent_name() {
          return parent_name;
     }

     public void setParent_name(String parent_name) {
          this.parent_name = parent_name;
     }

     public String getCur_name() {
          return cur_name;
     }

     public void setCur_name(String cur_name) {
          this.cur_name = cur_name;
     }

     public int getPercent() {
          return percent;
     }

     public void setPercent(int percent) {
          this.percent = percent;
     }

     /**
      * Leaves out downloading, so two beans that differ only in that flag print the same text.
      */
     @Override
     public String toString() {
          return "CurriculumDbBean{" +
                  "id=" + id +
                  ", parent_name='" + parent_name + '\'' +
                  ", cur_name='" + cur_name + '\'' +
                  ", vid='" + vid + '\'' +
                  ", percent=" + percent +
                  ", bitrate=" + bitrate +
                  ", ldetId=" + ldetId +
                  ", selected=" + selected +
                  ", fromDb=" + fromDb +
                  '}';
     }
}
