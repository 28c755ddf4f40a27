// Bridges androidx.media3.datasource.DataSpec (media3-datasource) under its shrunk name.
package O0

typealias n_2 = androidx.media3.datasource.DataSpec
