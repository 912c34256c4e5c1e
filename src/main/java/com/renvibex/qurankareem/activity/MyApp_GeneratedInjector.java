/*
 * Declares injectMyApp, which SingletonC implements so that MyApp's fields are injected.
 */
package com.renvibex.qurankareem.activity;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
