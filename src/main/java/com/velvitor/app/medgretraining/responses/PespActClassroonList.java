package com.velvitor.app.medgretraining.responses;

/**
 * 功能:我的课堂(已购课程)列表(与课程列表同形)
 */
public class PespActClassroonList extends RespFragHomeKecheng {
}
