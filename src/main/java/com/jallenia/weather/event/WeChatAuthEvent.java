/*
 * Mutable holder for the four values of a WeChat authorization callback: type, error code, code
 * string and state string. The constructor sets all four, and each has a getter and a setter.
 */
package com.jallenia.weather.event;

/**
 * 微信授权回调参数
 */
public class WeChatAuthEvent{

    private int type;
    private int errCode;
    private String code;
    private String state;

    /**
     * Code and state are stored as given with no null check, so their getters may return null.
     */
    public WeChatAuthEvent(int type, int errCode, String code, String state) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
        this.state = state;
    }

    public String getCode(){
        return code;
    }

    public int getErrCode(){
        return errCode;
    }

    public String getState(){
        return state;
    }

    public int getType(){
        return type;
    }

    public void setCode(String code){
        this.code = code;
    }

    public void setErrCode(int errCode){
        this.errCode = errCode;
    }

    public void setState(String state){
        this.state = state;
    }

    public void setType(int type){
        this.type = type;
    }
}
