package com.jallenia.weather.event;

//事件通知
public final class AgreementCompleteEvent{}
