/*
 * Suspending calls for sign-in, verification codes and user info; each posts to one relative path
 * and returns the response parsed into a model class. Every method opens coroutineScope and starts
 * its Post in that scope, so the request runs as a child of the caller's coroutine. Cancelling the
 * caller cancels the request, and a failure from await is thrown out of the method. The class has
 * no fields, so any injected instance behaves the same.
 */
package com.solrebex.moduleuser.repository

import com.drake.net.Post
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.moduleuser.model.ExamSeasonModel
import com.solrebex.moduleuser.model.LoginModel
import com.solrebex.moduleuser.model.UserInfoModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 用户相关请求：登录、验证码、用户信息
 */
class UserRepository @Inject constructor() {

    /**
     * 发送短信验证码; otherType is given when a third-party account binds this phone
     */
    suspend fun sendVerifyCode(phone: String, otherType: String? = null): BaseModel = coroutineScope {
        // otherType defaults to null, and phone is sent as given, with no checks here.
        Post<BaseModel>("/sendCode") {
            json("phone" to phone, "otherType" to otherType)
        }.await()
    }

    /**
     * 登录: a password, an SMS code, or an SMS code that binds a third-party account
     */
    suspend fun login(
        phone: String,
        password: String? = null,
        verificationCode: String? = null,
        otherType: String? = null,
        openId: String? = null,
        realName: String? = null,
        stuImage: String? = null
    ): LoginModel = coroutineScope {
        Post<LoginModel>("/login") {
            // deviceId and deviceType are added here, not by callers: deviceType is TABLET when
            // DeviceUtils.isTablet() returns true and PHONE otherwise.
            json(
                "phone" to phone,
                "password" to password,
                "verificationCode" to verificationCode,
                "otherType" to otherType,
                "openId" to openId,
                "realName" to realName,
                "stuImage" to stuImage,
                "deviceId" to AppConfig.getUniqueId(),
                "deviceType" to if (DeviceUtils.isTablet()) "TABLET" else "PHONE"
            )
        }.await()
    }

    /**
     * 第三方登录: the server answers with the account's token, or with the platform's user info
     * when no phone is bound yet
     */
    suspend fun otherLogin(otherType: String, openId: String): LoginModel = coroutineScope {
        // Both arguments are required, unlike login, where every parameter but phone may be null.
        Post<LoginModel>("/otherLogin") {
            json("otherType" to otherType, "openId" to openId)
        }.await()
    }

    /**
     * Sets no body and no header here, and the same holds for getExamSeason.
     */
    suspend fun getUserInfo(): UserInfoModel = coroutineScope {
        Post<UserInfoModel>("/userInfo").await()
    }

    suspend fun getExamSeason(): ExamSeasonModel = coroutineScope {
        Post<ExamSeasonModel>("/examTimeList").await()
    }

    suspend fun modifyUserInfo(
        authorization: String,
        nickName: String,
        userExamTime: String,
        major: String,
        targetSchool: String,
        headImg: String,
        qq: String
    ): BaseModel = coroutineScope {
        Post<BaseModel>("/updateUserInfo") {
            // The caller passes the token in; this method does not read it from storage.
            setHeader("token", authorization)
            // The JSON keys differ from the parameter names: userExamTime is sent as examTime,
            // targetSchool as college, and headImg as stuImage.
            json(
                "nickName" to nickName,
                "examTime" to userExamTime,
                "major" to major,
                "college" to targetSchool,
                "stuImage" to headImg,
                "qq" to qq
            )
        }.await()
    }

    /**
     * 完善信息: sent before the token is stored, so it goes in the header here
     */
    suspend fun perfectUserInfo(
        userId: String,
        authorization: String,
        nickName: String,
        userExamTime: String,
        major: String,
        targetSchool: String,
        headImg: String,
        qq: String
    ): BaseModel = coroutineScope {
        Post<BaseModel>("/perfectUserInfo") {
            setHeader("token", authorization)
            // Same keys as updateUserInfo, plus stuId taken from userId.
            json(
                "stuId" to userId,
                "nickName" to nickName,
                "examTime" to userExamTime,
                "major" to major,
                "college" to targetSchool,
                "stuImage" to headImg,
                "qq" to qq
            )
        }.await()
    }
}
