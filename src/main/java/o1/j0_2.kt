package o1

/** NavInflater(context, navigatorProvider) under R8's name; inflate is b (see app.tasks2). */
typealias j0_2 = androidx.navigation.NavInflater
