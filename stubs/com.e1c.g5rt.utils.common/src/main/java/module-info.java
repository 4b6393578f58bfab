// Stand-in module: common utilities: passes on guava.
module com.e1c.g5rt.utils.common {
  requires transitive com.google.common;
}
