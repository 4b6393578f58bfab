// Stand-in for a module only required: empty.
module com.e1c.g5rt.xbsl.mogen.utils {
}
