package cn.pelveno.verification_code.widget.model;

/**
 * Answer of the slider captcha requests (LoginApi.getAsync / checkAsync): the background picture and
 * the puzzle piece as Base64 images, the captcha token, the AES key the slid point is sent under, and
 * after a check, whether the point matched.
 */
public class CaptchaGetIt {
    public String originalImageBase64;
    public String jigsawImageBase64;
    public String token;
    public String secretKey;
    public boolean result;
}
