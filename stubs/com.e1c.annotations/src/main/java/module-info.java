// Stand-in module: nullness markers.
module com.e1c.annotations {
  exports com.e1c.annotations;
}
