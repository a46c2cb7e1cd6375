// Stand-in for a step of the start flow of the app maker's ad SDK (package unnamed in this tree),
// written from its callers: the privacy-agreement step. proceed() records nothing itself; it runs the
// given action and then the flow's next step.
package unnamed

class PrivacyChain(private val next: () -> Unit) {
    private var proceeded = false

    fun proceed(action: () -> Unit) {
        if (proceeded) return
        proceeded = true
        action()
        next()
    }
}
