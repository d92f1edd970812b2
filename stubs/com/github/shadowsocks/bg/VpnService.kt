// Stand-in for the shadowsocks client core's VpnService: the stand-in tunnel service (BaseService) of the VPN mode (a plain Service: no VPN device).
package com.github.shadowsocks.bg

class VpnService : BaseService()
