package q1

/** DialogFragmentNavigator(context, fragmentManager) under R8's name. */
typealias f_2 = androidx.navigation.fragment.DialogFragmentNavigator

/** FragmentNavigator(context, fragmentManager, containerId) under R8's name. */
typealias l_2 = androidx.navigation.fragment.FragmentNavigator
