/*
 * Float matrix helpers on row-major float[][] arrays. Every operation except addMatrices first
 * copies its input through copyMatrix, which pads ragged rows with zeros.
 */
package com.didi.hawaii.gesture;

public class MatrixUtils {
    /**
     * The width is the longest row, so rows {1,2} and {3} become {1,2} and {3,0}; an empty outer
     * array yields an empty result.
     */
    public static float[][] copyMatrix(float[][] input) {
        int maxCol = 0;
        for (int i = 0; i < input.length; i++) {
            if (maxCol < input[i].length) {
                maxCol = input[i].length;
            }
        }
        float[][] copy = new float[input.length][maxCol];
        for (int i = 0; i < input.length; i++) {
            for (int j = 0; j < input[i].length; j++) {
                copy[i][j] = input[i][j];
            }
        }
        return copy;
    }

    /**
     * 实现矩阵的乘法运算
     * @param m1 左矩阵
     * @param m2 右矩阵
     * @return 两个矩阵的乘积，计算公式：A(i, j) = sum(M1(i, k) * M2(k, j))
     */
    public static float[][] multiplyMatrices(float[][] m1, float[][] m2) throws Exception {
        float[][] tmp1 = copyMatrix(m1);
        float[][] tmp2 = copyMatrix(m2);
        // Only the first row's width is compared with m2's row count, since after padding all rows
        // share that width; an empty m1 or m2 fails with an index error before this check.
        if (tmp1[0].length != tmp2.length) {
            throw new Exception("矩阵A的列不等于矩阵B的行！");
        }
        //矩阵相乘核心算法
        float[][] res = new float[tmp1.length][tmp2[0].length];
        // For example, [[1,2]] times [[3],[4]] gives [[11]], from 1*3 + 2*4.
        for (int i = 0; i < tmp1.length; i++) {
            for (int j = 0; j < tmp2[0].length; j++) {
                for (int k = 0; k < tmp1[i].length; k++) {
                    res[i][j] += tmp1[i][k] * tmp2[k][j];
                }
            }
        }
        return res;
    }

    /**
     * 转置矩阵
     * @param m 原矩阵
     * @return 转置结果
     */
    public static float[][] transposeMatrix(float[][] m){
        float[][] copy = copyMatrix(m);
        float[][] temp = new float[copy[0].length][copy.length];
        for(int i=0;i<temp.length;i++){
            for(int j=0;j<temp[0].length;j++){
                temp[i][j] = copy[j][i];
            }
        }
        return temp;
    }

    /**
     * 实现矩阵的加法运算
     * @param m1 原矩阵1
     * @param m2 原矩阵2
     * @return 矩阵加法的结果
     */
    public static float[][] addMatrices(float[][] m1, float[][] m2){
        // Uses m1's shape without padding or checks, so m2 must have at least as many rows and
        // columns; an m1 row shorter than its first row throws.
        float[][] temp = new float[m1.length][m1[0].length];
        for(int i=0;i<m1.length;i++){
            for(int j=0;j<m1[0].length;j++){
                temp[i][j] = m1[i][j] + m2[i][j];
            }
        }
        return temp;
    }

    /**
     * 数据进行去负数处理，使之变为0
     * @param m 原矩阵
     * @return 将原矩阵中所有的负数变为0的结果矩阵
     */
    public static float[][] clampNegativeToZero(float[][] m){
        float[][] copy = copyMatrix(m);
        float[][] temp = new float[copy.length][copy[0].length];
        for(int i=0;i<temp.length;i++){
            for(int j=0;j<temp[0].length;j++){
                // NaN and -0.0 are not below zero, so they pass through unchanged.
                temp[i][j] = copy[i][j] < 0 ? 0 : copy[i][j];
            }
        }
        return temp;
    }
}
