/*
 * Pairs a nullable name with a nullable icon number; the constructors let a caller leave either
 * one at its default.
 */
package com.jallenia.base.data.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpandGroupData {
    private Integer icon;
    private String name;

    /**
     * Passes mask 3, which sets both bits, so name becomes null and icon becomes 0.
     */
    public ExpandGroupData() {
        this(null, null, 3, null);
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIcon(Integer icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        this.name = name;
    }

    // Bits of mask mark arguments that take their default value
    public ExpandGroupData(String name, Integer icon, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The marker argument is never read. For example, ("A", 5) with mask 2 gives name "A" and
        // icon 0.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? Integer.valueOf(0) : icon);
    }

    public ExpandGroupData(String name, Integer icon) {
        this.name = name;
        this.icon = icon;
    }
}
