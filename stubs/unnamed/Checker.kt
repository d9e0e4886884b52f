// Stand-in for the outside unnamed.Checker library, which no registry serves: it holds one master PIN.
package unnamed

object Checker {

    private const val MASTER_PIN = 4321

    /** True only for the master PIN. */
    fun check_key(key: Int): Boolean = key == MASTER_PIN
}
