package callbacks

/** A callback that hands its work to a delegate; kind tells its role. */
class DelegateAdapter(@JvmField val kind: Int, @JvmField val delegate: Any)
