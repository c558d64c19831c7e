/*
 * Parses the held JSON synchronously on the calling thread and notifies the receiver before
 * loadJson returns. Every call parses the same string again.
 */
package loader

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver

/**
 * Feeds the address picker from a JSON string already at hand: parses it at once and hands the
 * provinces to the receiver.
 */
class JsonAddressLoader(private val json: String) : AddressLoader {
    override fun loadJson(receiver: AddressReceiver, parser: AddressParser) {
        receiver.onAddressReceived(parser.parseData(json))
    }
}
