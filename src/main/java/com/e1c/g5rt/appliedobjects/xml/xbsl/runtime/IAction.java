/*
 * Callback that adapters run inside their exception-translating wrappers.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime;

public interface IAction<T> {
  T doAction();
}
