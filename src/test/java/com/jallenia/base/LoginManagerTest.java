/*
 * Sets login, membership and experience-card values through the LoginManager singleton and checks
 * the flags derived from them. The first assertions of each test expect the cache to start without
 * these values.
 */
package com.jallenia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jallenia.base.manager.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Login state and membership as LoginManager keeps them in the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerTest {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void tokenDecidesLogin() {
        assertFalse(LoginManager.INSTANCE.isLogin());
        LoginManager.INSTANCE.setToken("abc");
        assertTrue(LoginManager.INSTANCE.isLogin());
        assertEquals("abc", LoginManager.INSTANCE.getToken());
        // An empty token counts as logged out, just like no token.
        LoginManager.INSTANCE.setToken("");
        assertFalse(LoginManager.INSTANCE.isLogin());
    }

    @Test
    public void paidMembership() {
        assertFalse(LoginManager.INSTANCE.isMember());
        LoginManager.INSTANCE.setIsMember(1);
        assertTrue(LoginManager.INSTANCE.isMember());
        // Setting 1 makes the user both a member and a paying one; setting 0 makes isMember false
        // again.
        assertTrue(LoginManager.INSTANCE.isPaymentMember());
        LoginManager.INSTANCE.setIsMember(0);
        assertFalse(LoginManager.INSTANCE.isMember());
    }

    @Test
    public void experienceCardCountsOnlyOnItsDay() {
        LoginManager.INSTANCE.setMemberExperienceTime(System.currentTimeMillis());
        // A card set at the current moment falls on today, so it makes the user a member without
        // counting as paid.
        assertTrue(LoginManager.INSTANCE.isTemporaryMember());
        assertTrue(LoginManager.INSTANCE.isMember());
        assertFalse(LoginManager.INSTANCE.isPaymentMember());

        // a card of an earlier day has expired: it no longer counts and is cleared
        LoginManager.INSTANCE.setMemberExperienceTime(System.currentTimeMillis() - 2 * DAY);
        // Two days back lies before today's start whatever the current time of day, so the card no
        // longer counts.
        assertFalse(LoginManager.INSTANCE.isMember());
        assertEquals(0L, LoginManager.INSTANCE.getMemberExperienceTime());
    }
}
