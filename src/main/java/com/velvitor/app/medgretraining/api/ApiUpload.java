/*
 * Declares two overloaded multipart POST uploads, one for a single request body and one for a map
 * of named parts, each returning an RxJava Observable of RespFileUpLoad.
 */
package com.velvitor.app.medgretraining.api;

import com.velvitor.app.medgretraining.responses.RespFileUpLoad;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.PartMap;

import rx.Observable;

/**
 * The single-file part name embeds quote marks, so the generated Content-Disposition header gains
 * a filename parameter after the name image.
 */
public interface ApiUpload {

    //上传单个文件
    @Multipart
    @POST("http://192.168.0.9:8080"+"/filemanage/uploadUEImg.do")
    Observable<RespFileUpLoad> upload(@Part("image\"; filename=\"文件名.jpg")RequestBody uploadFile);

    // 上传多个文件
    @Multipart
    @POST("http://203.0.113.42:8014/medgretraining/common/file/uploadUEImg.do")
    Observable<RespFileUpLoad> upload(@PartMap Map<String, RequestBody> partMap);

}
