package com.jallenia.base.data.bean

/** One banner slide: a picture by URL, or a drawable ([imgSource] non-zero). */
class BannerModel(var title: String, var url: String, var link: String, var imgSource: Int)
