// Stand-in for a step of the start flow of the app maker's ad SDK (package unnamed in this tree),
// written from its callers: the membership-offer step. onDenied() (offer closed or skipped) goes on to
// the flow's next step.
package unnamed

class VipChain(private val next: () -> Unit) {
    private var done = false

    fun onDenied() {
        if (done) return
        done = true
        next()
    }
}
