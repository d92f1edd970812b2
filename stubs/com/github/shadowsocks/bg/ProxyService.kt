// Stand-in for the shadowsocks client core's ProxyService: the stand-in tunnel service (BaseService) of the proxy mode.
package com.github.shadowsocks.bg

class ProxyService : BaseService()
