/*
 * A function object that ignores its argument and always returns null.
 */
package app.pelbetix.manager.ui.component.bundle

object PatchListNullKey : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
