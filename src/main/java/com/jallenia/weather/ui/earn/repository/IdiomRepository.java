/*
 * Declares an empty repository over BaseDao that adds nothing to what BaseRepository provides.
 */
package com.jallenia.weather.ui.earn.repository;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;

public final class IdiomRepository extends BaseRepository<BaseDao> {
}
