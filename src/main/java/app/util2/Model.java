package app.util2;

import pipeline.Target;

/** The model a load is for; it is also where the result goes. */
public class Model implements Target {
}
