// Stand-in for the 4399 billing SDK's order.
package cn.m4399.recharge;

public class RechargeOrder {
}
