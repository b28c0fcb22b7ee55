package com.velvitor.app.medgretraining.responses;

/**
 * 功能:我收藏的课程列表(与课程列表同形)
 */
public class PespActMyLectureCollectList extends RespFragHomeKecheng {
}
