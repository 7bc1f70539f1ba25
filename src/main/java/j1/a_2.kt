package j1

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under R8's names: [b] is the empty extras. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
