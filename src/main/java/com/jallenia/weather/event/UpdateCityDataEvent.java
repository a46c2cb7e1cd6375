/*
 * Empty marker event type that carries no fields or data.
 */
package com.jallenia.weather.event;

public final class UpdateCityDataEvent{}
