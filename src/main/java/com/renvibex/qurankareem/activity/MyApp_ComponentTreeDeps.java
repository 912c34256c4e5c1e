/*
 * Empty class beside MyApp in this package, with no members.
 */
package com.renvibex.qurankareem.activity;

class MyApp_ComponentTreeDeps {}
