package unnamed

import android.app.Dialog

// Names the Kotlin code gives to plain function types (Java callers use kotlin.jvm.functions.FunctionN).

/** A callback without arguments. */
typealias Action = () -> Unit

/** A callback without arguments, passed to the agreement dialog. */
typealias AdAction = () -> Unit

/** A callback that gets the dialog it was called from. */
typealias DialogAction = (Dialog) -> Unit
