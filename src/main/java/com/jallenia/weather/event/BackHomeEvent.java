package com.jallenia.weather.event;

//事件通知
public class BackHomeEvent{
}
