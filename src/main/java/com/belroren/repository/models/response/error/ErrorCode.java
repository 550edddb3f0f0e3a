/*
 * Defines numeric error codes and maps each one to a Chinese message text. Codes are written as
 * offsets from Unknown (0), so ApiTokenValidationFailed is 2 and DuplicatePhone is 121, while gaps
 * such as 109 or 114 have no constant. Every constant declared here has an entry in the
 * code-to-message table. That table is a SparseArray built on the first call to getErrorMessage
 * and kept for all later calls.
 */
package com.belroren.repository.models.response.error;

import android.util.SparseArray;

public class ErrorCode {
    public static final int Unknown = 0;
    public static final int ApiTokenValidationFailed = Unknown + 2;
    public static final int InvalidSignature = Unknown + 3;
    public static final int DbConnectionError = Unknown + 101;
    public static final int InvalidToken = Unknown + 102;
    public static final int InvalidApiKey = Unknown + 103;
    public static final int InvalidEntities = Unknown + 104;
    public static final int InvalidPhone = Unknown + 105;
    public static final int NameFormatError = Unknown + 106;
    public static final int InvalidPassword = Unknown + 107;
    public static final int InvalidUserId = Unknown + 108;

    public static final int InvalidCommentId = Unknown + 110;
    public static final int invalidVideoId = Unknown + 111;
    public static final int InvalidTeacherId = Unknown + 112;

    public static final int InvalidCourseId = Unknown + 113;
    public static final int InvalidBookId = Unknown + 115;
    public static final int InvalidVideo = Unknown + 116;
    public static final int PhoneFormatError = Unknown + 117;
    public static final int DuplicatePhone = Unknown + 121;
    public static final int AlreadyBinded = Unknown + 141;
    public static final int AlreadyLiked = Unknown + 142;
    public static final int AlreadyUnLiked = Unknown + 143;
    public static final int AlreadyStored = Unknown + 144;
    public static final int AlreadyUnstored = Unknown + 145;
    public static final int AlreadyDeleted = Unknown + 146;
    public static final int AlreadyBuy = Unknown + 147;
    public static final int HaveNotBoughtVideo = Unknown + 150;
    public static final int TeacherAuthorityFailed = Unknown + 151;
    public static final int VipAuthorizeFailed = Unknown + 152;
    public static final int MismatchUserAndComment = Unknown + 163;
    public static final int ThirdpartyAuthorizedFailed = Unknown + 201;
    public static final int InvalidThirdpartyRefreshToken = Unknown + 202;
    public static final int UnknownThirdParty = Unknown + 203;

    /**
     * Null until the first getErrorMessage call, then shared by every later caller and filled only
     * once.
     */
    private static SparseArray<String> errors;

    /**
     * Returns the message registered for code, or a generic fallback message when the code has no
     * entry; for example 109 falls between InvalidUserId and InvalidCommentId, has no entry, and
     * yields the fallback.
     */
    public static String getErrorMessage(int code) {
        // This null check makes the table lazy: it is allocated and filled on first use, then
        // reused for every later lookup.
        if (errors == null) {
            errors = new SparseArray<>();
            fillErrors();
        }
        // The two-argument get returns its second argument only when no entry exists for code.
        return errors.get(code, "服务器出错，暂无错误信息");
    }

    /**
     * Registers one message per constant declared above; each put needs errors to be allocated
     * already, so this must run after the SparseArray is created in getErrorMessage.
     */
    private static void fillErrors() {
        errors.put(Unknown, "未知异常，请联系后台人员");
        errors.put(ApiTokenValidationFailed, "用户身份认证失败");
        errors.put(InvalidSignature, "签名错误");
        errors.put(DbConnectionError, "数据库连接错误");
        errors.put(InvalidToken, "ApiToken不存在，需要重新登录");
        errors.put(InvalidApiKey, "");
        errors.put(InvalidEntities, "数据库删除导致外键对应的主键不存在");
        errors.put(InvalidPhone, "该手机号未注册");
        errors.put(NameFormatError, "姓名格式不正确（字母开头，字母、数字、下划线组成的2-15位字符串）");
        errors.put(InvalidPassword, "密码需大于8位");
        errors.put(InvalidUserId, "用户不存在");
        errors.put(InvalidCommentId, "评论不存在");
        errors.put(invalidVideoId, "视频不存在");
        errors.put(InvalidTeacherId, "导师不存在");
        errors.put(InvalidCourseId, "课程不存在");
        errors.put(InvalidBookId, "书籍不存在");
        errors.put(InvalidVideo, "上传的视频有问题");
        errors.put(PhoneFormatError, "手机号格式错误");
        errors.put(DuplicatePhone, "该手机号已注册");

        errors.put(AlreadyBinded, "已经绑定");
        errors.put(AlreadyLiked, "已赞");
        errors.put(AlreadyUnLiked, "已取消赞");
        errors.put(AlreadyStored, "已收藏");
        errors.put(AlreadyUnstored, "已取消收藏");
        errors.put(AlreadyDeleted, "已删除");
        errors.put(AlreadyBuy, "已购买");
        errors.put(HaveNotBoughtVideo, "没有购买视频");

        errors.put(TeacherAuthorityFailed, "导师认证失败（不是导师）");
        errors.put(VipAuthorizeFailed, "VIP认证失败（不是VIP）");

        errors.put(MismatchUserAndComment, "删除comment时，用户和comment不匹配");
        errors.put(ThirdpartyAuthorizedFailed, "第三方认证出现错误");
        errors.put(InvalidThirdpartyRefreshToken, "RefreshToken错误");
        errors.put(UnknownThirdParty, "未知第三方");
    }
}
