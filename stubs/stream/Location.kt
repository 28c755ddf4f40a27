// Bridges androidx.media3.datasource.DataSpec (media3-datasource): Location(uri) is DataSpec(uri).
package stream

typealias Location = androidx.media3.datasource.DataSpec
