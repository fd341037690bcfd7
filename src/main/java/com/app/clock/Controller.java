package com.app.clock;

/** The controller a callback may intercept an intent for. */
public class Controller {
}
