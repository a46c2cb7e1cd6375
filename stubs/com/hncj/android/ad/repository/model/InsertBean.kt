// Stand-in for the app maker's ad SDK (com.hncj.android.ad.repository.model.InsertBean): the model of an
// interstitial ad. With no ad network none is ever made.
package com.hncj.android.ad.repository.model

class InsertBean
