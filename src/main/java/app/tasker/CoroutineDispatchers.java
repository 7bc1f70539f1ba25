package app.tasker;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The dispatchers a screen runs its work on, held in its {@code dispatchers} field: {@code io}
 * (also under the name {@code q}) for database work and {@code main} for views.
 */
public final class CoroutineDispatchers {
    public final CoroutineDispatcher io = Dispatchers.getIO();
    public final CoroutineDispatcher q = io;
    public final MainCoroutineDispatcher main = Dispatchers.getMain();
}
