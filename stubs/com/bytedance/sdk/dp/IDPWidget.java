// Stand-in for the ByteDance content SDK (Pangrowth, com.bytedance.sdk.dp; not served by any
// registry here), written from its callers: a content widget (news feed) the app puts into its
// layout as a fragment. With no content service the fragment is empty.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
